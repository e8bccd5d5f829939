-- A second test page.
function greet() return "hello " .. who end
